/*
 * Mixin accessor that exposes class_1297's static field_5990 through getFLAGS; the throwing body
 * stands only until Mixin generates the accessor.
 */
package com.allatro.gestus.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_2940;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityAccessor {
    @Accessor("field_5990")
    static class_2940<Byte> getFLAGS() {
        throw new AssertionError();
    }
}
