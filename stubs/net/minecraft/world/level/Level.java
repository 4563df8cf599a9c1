// Stand-in for Minecraft: a level of entities and a few solid blocks, where blocks and boats collide.
package net.minecraft.world.level;

import java.util.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.vehicle.boat.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class Level implements LevelReader {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(Identifier.withDefaultNamespace("overworld"));

    public final Set<BlockPos> solidBlocks = new HashSet<>();
    public final List<Identifier> sounds = new ArrayList<>();
    public long dayTime = 18000;
    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();

    protected Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    public ResourceKey<Level> dimension() { return OVERWORLD; }

    /**
     * Darkness is judged by the time of day here, whereas Minecraft uses the sky darkening level,
     * which weather also raises.
     */
    public boolean isDarkOutside() { return dayTime % 24000 >= 13000 && dayTime % 24000 < 23000; }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<Entity> getEntities() { return List.copyOf(entities); }

    public Entity getEntity(int id) { return entities.stream().filter(entity -> entity.getId() == id).findFirst().orElse(null); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.getBoundingBox().intersects(box)).toList();
    }

    /**
     * Only the sound id is recorded, whereas Minecraft sends the sound to nearby players.
     */
    public void playSound(Entity source, BlockPos pos, Identifier sound, SoundSource category) { sounds.add(sound); }

    @Override
    public List<VoxelShape> getBlockCollisions(Entity entity, AABB box) {
        return solidBlocks.stream().map(AABB::new).filter(box::intersects).map(VoxelShape::new).toList();
    }

    @Override
    public List<VoxelShape> getCollisions(Entity entity, AABB box) {
        Stream<VoxelShape> boats = getEntitiesOfClass(AbstractBoat.class, box).stream().filter(boat -> boat != entity)
                .map(boat -> new VoxelShape(boat.getBoundingBox()));
        return Stream.concat(getBlockCollisions(entity, box).stream(), boats).toList();
    }
}
