// Stand-in for the game's EntityTrackerUpdateS2CPacket, with its accessor as Mixin leaves it.
package net.minecraft;

import com.allatro.gestus.mixin.EntityTrackerUpdateS2CPacketAccessor;
import java.util.List;

/**
 * Unlike the game's packet, constructible empty: id 0, tracked values null.
 */
public class class_2739 implements EntityTrackerUpdateS2CPacketAccessor {
    private int field_12476;
    private List<class_2945.class_2946<?>> field_12477;

    public int getId() {
        return field_12476;
    }

    public void setId(int id) {
        field_12476 = id;
    }

    public List<class_2945.class_2946<?>> getTrackedValues() {
        return field_12477;
    }

    public void setTrackedValues(List<class_2945.class_2946<?>> trackedValues) {
        field_12477 = trackedValues;
    }
}
