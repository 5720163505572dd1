/*
 * Mixin accessor that reads and writes class_2739's id and tracked-value list, so callers can fill
 * or rewrite that packet without its constructor.
 */
package com.allatro.gestus.mixin;

import java.util.List;

import net.minecraft.class_2739;
import net.minecraft.class_2945;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2739.class)
public interface EntityTrackerUpdateS2CPacketAccessor {
    @Accessor("field_12476")
    int getId();

    @Accessor("field_12476")
    void setId(int id);

    @Accessor("field_12477")
    List<class_2945.class_2946<?>> getTrackedValues();

    /**
     * Stores the given list reference as it is; the entries are not copied.
     */
    @Accessor("field_12477")
    void setTrackedValues(List<class_2945.class_2946<?>> trackedValues);
}
