// Stand-in for Minecraft's Player, firing each loader's use, attack and wake events; a hit none cancels breaks.
package net.minecraft.world.entity.player;

import java.util.*;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteractSpecific;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract;

public abstract class Player extends LivingEntity {
    private int sleepCounter;
    private boolean infiniteMaterials;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    protected Player(Level level) { super(EntityTypes.PLAYER, level); }

    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public boolean hasInfiniteMaterials() { return infiniteMaterials; }

    public void setInfiniteMaterials(boolean infiniteMaterials) { this.infiniteMaterials = infiniteMaterials; }

    @Override
    public void tick() {
        super.tick();
        // The counter has no cap here, whereas Minecraft stops the sleep counter at 100.
        sleepCounter = isSleeping() ? sleepCounter + 1 : 0;
    }

    /**
     * Both flags are ignored here, unlike Minecraft, which uses them for the sleep counter and the
     * level's tracking of sleeping players.
     */
    public void stopSleepInBed(boolean forcefulWakeUp, boolean updateLevelList) {
        NeoForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
        net.minecraftforge.event.entity.player.PlayerWakeUpEvent.BUS.post(new net.minecraftforge.event.entity.player.PlayerWakeUpEvent(this));
        stopSleeping();
    }

    /**
     * This ends at PASS here, whereas Minecraft would then try the entity's own interaction and
     * the held item's interaction.
     */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, null);
        EntityInteract neoForge = new EntityInteract(this, hand, entity);
        EntityInteractSpecific forge = new EntityInteractSpecific(this, hand, entity);
        if (result != InteractionResult.PASS) {
            return result;
        }
        if (NeoForge.EVENT_BUS.post(neoForge).isCanceled()) {
            return neoForge.getCancellationResult();
        }
        return EntityInteractSpecific.BUS.post(forge) ? forge.getCancellationResult() : InteractionResult.PASS;
    }

    public void attack(Entity target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, level(), InteractionHand.MAIN_HAND, target, null) == InteractionResult.PASS
                && !NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled()
                && !net.minecraftforge.event.entity.player.AttackEntityEvent.BUS.post(
                        new net.minecraftforge.event.entity.player.AttackEntityEvent(this, target))) {
            target.discard();
        }
    }

    public record BedSleepingProblem(Component message) {
        public static final BedSleepingProblem NOT_POSSIBLE_HERE = new BedSleepingProblem(Component.translatable("block.minecraft.bed.not_valid"));
    }
}
