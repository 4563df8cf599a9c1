// Stand-in for Minecraft's Entity, with Fabric's and NeoForge's attachments.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;
import net.neoforged.neoforge.registries.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Entity {
    private static int nextId;

    private final EntityType<?> type;
    private final Level level;
    private int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position;
    private AABB box;
    private Entity vehicle;
    private boolean shiftKeyDown;
    private boolean removed;
    private final Map<Object, Object> attachments = new HashMap<>();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        setPos(0, 0, 0);
    }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public UUID getUUID() { return uuid; }

    public void setUUID(UUID uuid) { this.uuid = uuid; }

    public Vec3 position() { return position; }

    public double getX() { return position.x(); }

    public double getY() { return position.y(); }

    public double getZ() { return position.z(); }

    public BlockPos blockPosition() { return BlockPos.containing(position); }

    public AABB getBoundingBox() { return box; }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
        double half = type.width() / 2;
        box = new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public boolean isAlive() { return !removed; }

    public void discard() {
        removed = true;
        level.removeEntity(this);
    }

    public Entity getVehicle() { return vehicle; }

    public boolean startRiding(Entity vehicle) { return startRiding(vehicle, false, true); }

    // This always succeeds and ignores both flags here, whereas Minecraft first checks whether
    // riding is allowed and adds this entity to the vehicle's passengers.
    public boolean startRiding(Entity vehicle, boolean force, boolean sendEventAndTriggers) {
        this.vehicle = vehicle;
        return true;
    }

    // This is empty in this stub, unlike Minecraft's tick, which runs the entity's base update.
    public void tick() { }

    public void saveWithoutId(ValueOutput output) {
        addAdditionalSaveData(output);
        attachments.forEach((type, value) -> {
            if (type instanceof net.fabricmc.fabric.api.attachment.v1.AttachmentType fabric && fabric.persistentCodec() != null) {
                output.store(fabric.identifier().toString(), fabric.persistentCodec(), value);
            } else if (type instanceof AttachmentType neo && neo.serializer() != null) {
                neo.serializer().encode().accept(value, output.map);
            }
        });
    }

    public void load(ValueInput input) {
        readAdditionalSaveData(input);
        for (net.fabricmc.fabric.api.attachment.v1.AttachmentType fabric : AttachmentRegistry.TYPES) {
            if (fabric.persistentCodec() != null) {
                input.read(fabric.identifier().toString(), fabric.persistentCodec()).ifPresent(value -> attachments.put(fabric, value));
            }
        }
        for (Object registered : RegisterEvent.REGISTERED.values()) {
            if (registered instanceof AttachmentType neo && neo.serializer() != null) {
                attachments.put(neo, neo.serializer().decode().apply(input.map()));
            }
        }
    }

    protected void addAdditionalSaveData(ValueOutput output) { }

    protected void readAdditionalSaveData(ValueInput input) { }

    public <A> A getAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type) { return (A) attachments.get(type); }

    public <A> void setAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type, A value) {
        attachments.put(type, value);
        sync(type, value);
    }

    public <A> void removeAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type) {
        attachments.remove(type);
        sync(type, null);
    }

    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return (T) attachments.computeIfAbsent(type.get(), key -> type.get().defaultValue().get());
    }

    public <T> void setData(Supplier<AttachmentType<T>> type, T value) { attachments.put(type.get(), value); }

    public <T> void removeData(Supplier<AttachmentType<T>> type) { attachments.remove(type.get()); }

    public <T> void syncData(Supplier<AttachmentType<T>> type) { sync(type.get(), getData(type)); }

    public void syncAttachments() { attachments.forEach(this::sync); }

    // The value is copied straight into the level's client copy of the entity, whereas Fabric and
    // NeoForge send a packet to tracking clients instead.
    private void sync(Object type, Object value) {
        StreamCodec codec = type instanceof net.fabricmc.fabric.api.attachment.v1.AttachmentType fabric ? fabric.syncCodec()
                : ((AttachmentType) type).sync();
        Entity copy = level instanceof ServerLevel server ? server.clientCopy(this) : null;
        if (codec != null && copy != null && value == null) {
            copy.attachments.remove(type);
        } else if (codec != null && copy != null) {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
            codec.encode(buffer, value);
            copy.attachments.put(type, codec.decode(buffer));
        }
    }
}
