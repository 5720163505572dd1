// Stand-in for the game's EntityEquipmentUpdateS2CPacket, with its accessor as Mixin leaves it.
package net.minecraft;

import com.allatro.gestus.mixin.EntityEquipmentUpdateS2CPacketAccessor;
import com.mojang.datafixers.util.Pair;
import java.util.List;

public class class_2744 implements EntityEquipmentUpdateS2CPacketAccessor {
    private final int field_12565;
    private final List<Pair<class_1304, class_1799>> field_25721;

    public class_2744(int id, List<Pair<class_1304, class_1799>> equipmentList) {
        field_12565 = id;
        field_25721 = equipmentList;
    }

    public int getId() {
        return field_12565;
    }

    public List<Pair<class_1304, class_1799>> method_30145() {
        return field_25721;
    }
}
