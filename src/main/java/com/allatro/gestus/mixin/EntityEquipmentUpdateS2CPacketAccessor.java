/*
 * Mixin accessor that reads class_2744's private int field_12565 as its id, with no setter.
 */
package com.allatro.gestus.mixin;

import net.minecraft.class_2744;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2744.class)
public interface EntityEquipmentUpdateS2CPacketAccessor {
    @Accessor("field_12565")
    int getId();
}
