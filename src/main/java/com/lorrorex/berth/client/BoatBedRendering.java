/*
 * Turns a boat's stored bed item into a drawn bed in two steps that share the State holders.
 * extract reads the item through BoatBed.get, builds a south-facing bed block state, and resolves
 * foot and head models into State. If there is no usable bed, it clears both holders instead.
 * submit later draws those two halves one block apart under one pose transform. Both methods
 * ignore render states that are not State, so beds appear only when the boat renderer supplies
 * State instances and extract has run before submit.
 */
package com.lorrorex.berth.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.lorrorex.berth.BoatBed;

import java.util.Optional;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.BlockModelRenderState;
import net.minecraft.client.renderer.block.BlockModelResolver;
import net.minecraft.client.renderer.block.model.BlockDisplayContext;
import net.minecraft.client.renderer.entity.state.BoatRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;

import org.jspecify.annotations.Nullable;

/**
 * Extracts and draws a boat's embedded bed. {@link State} is a {@link BoatRenderState} that also
 * carries the two {@link BlockModelRenderState}s for the bed's foot and head; the bed is only
 * drawn when they are non-empty.
 */
public final class BoatBedRendering {
    /**
     * One shared context is passed to every resolver.update call for both bed halves.
     */
    private static final BlockDisplayContext BLOCK_DISPLAY_CONTEXT = BlockDisplayContext.create();

    /**
     * Scales each block of the bed to 0.6, so the two-block bed ends up 0.6 wide and 1.2 long.
     */
    private static final float BED_SCALE = 0.6f;
    /**
     * Applied before the scale in submit, so this offset is in whole block units and is not shrunk
     * by BED_SCALE.
     */
    private static final float BED_HEIGHT_OFFSET = -0.27f;
    private static final float BED_YAW_DEGREES = 0.0f;

    private BoatBedRendering() {
    }

    /**
     * Holders are package-private; extract writes them and submit reads them.
     */
    public static final class State extends BoatRenderState {
        final BlockModelRenderState bedFoot = new BlockModelRenderState();
        final BlockModelRenderState bedHead = new BlockModelRenderState();
    }

    public static void extract(BlockModelResolver resolver, AbstractBoat boat, BoatRenderState state) {
        if (!(state instanceof State bedState)) {
            return;
        }
        BlockState bed = bedStateOf(BoatBed.get(boat));
        // Clearing makes a state that previously held a bed stop drawing it, because submit only
        // checks bedFoot.
        if (bed == null) {
            bedState.bedFoot.clear();
            bedState.bedHead.clear();
            return;
        }
        // Both halves come from the same base state and differ only in PART, so they share bed
        // colour and facing.
        resolver.update(bedState.bedFoot, bed.setValue(BedBlock.PART, BedPart.FOOT), BLOCK_DISPLAY_CONTEXT);
        resolver.update(bedState.bedHead, bed.setValue(BedBlock.PART, BedPart.HEAD), BLOCK_DISPLAY_CONTEXT);
    }

    /**
     * Returns null for an empty Optional or for an item that is not a bed block item. Facing is
     * fixed to SOUTH so the model's orientation stays constant and the rotations in submit do the
     * aligning.
     */
    private static @Nullable BlockState bedStateOf(Optional<Holder<Item>> bedItem) {
        if (bedItem.isEmpty()) {
            return null;
        }
        if (!(bedItem.get().value() instanceof BlockItem blockItem)
                || !(blockItem.getBlock() instanceof BedBlock bed)) {
            return null;
        }
        return bed.defaultBlockState().setValue(BedBlock.FACING, Direction.SOUTH);
    }

    public static void submit(BoatRenderState state, PoseStack poseStack,
                              SubmitNodeCollector submitNodeCollector, int lightCoords) {
        // Checking bedFoot alone is enough because extract always fills or clears both holders
        // together.
        if (!(state instanceof State bedState) || bedState.bedFoot.isEmpty()) {
            return;
        }
        // The push/pop pair keeps these transforms from leaking into the rest of the boat's
        // rendering.
        poseStack.pushPose();
        poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        poseStack.mulPose(Axis.YP.rotationDegrees(BED_YAW_DEGREES));
        poseStack.translate(0.0f, BED_HEIGHT_OFFSET, 0.0f);
        poseStack.scale(BED_SCALE, BED_SCALE, BED_SCALE);
        // Centres the bed on the boat origin. x spans -0.5 to 0.5, the foot covers z -1 to 0, and
        // the head covers 0 to 1. Scaled by 0.6, that becomes -0.6 to 0.6.
        poseStack.translate(-0.5f, 0.0f, -1.0f);
        bedState.bedFoot.submit(poseStack, submitNodeCollector, lightCoords,
                OverlayTexture.NO_OVERLAY, state.outlineColor);
        // Moves one block along z so the head lies directly after the foot.
        poseStack.translate(0.0f, 0.0f, 1.0f);
        bedState.bedHead.submit(poseStack, submitNodeCollector, lightCoords,
                OverlayTexture.NO_OVERLAY, state.outlineColor);
        poseStack.popPose();
    }

}
