/*
 * Rewrites outgoing entity packets into new packet objects. modifyEquipment keeps the packet's id
 * but lists every class_1304 slot paired with class_1799.field_8037. modifyTracker copies the id
 * and tracked entries and alters only the entry keyed by the FLAGS field from EntityAccessor,
 * setting bit 5 and clearing bit 6 through setFlag. The accessor casts need those mixin interfaces
 * on the packet classes, or they throw ClassCastException.
 */
package com.allatro.gestus.util;

import com.mojang.datafixers.util.Pair;
import com.allatro.gestus.mixin.EntityAccessor;
import com.allatro.gestus.mixin.EntityEquipmentUpdateS2CPacketAccessor;
import com.allatro.gestus.mixin.EntityTrackerUpdateS2CPacketAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2739;
import net.minecraft.class_2744;
import net.minecraft.class_2940;
import net.minecraft.class_2945;

public class Util {
    // Flags
    private static final int INVISIBILITY_FLAG = 5;
    /**
     * Bit positions in the flags byte: 5 is 0x20, 6 is 0x40.
     */
    private static final int GLOWING_FLAG = 6;

    // Equipment
    public static class_2744 modifyEquipment(class_2744 packet) {
        // Built from values(), so all slots are sent, not only those in the incoming packet.
        List<Pair<class_1304, class_1799>> newList = new ArrayList<>();
        for (class_1304 slot : class_1304.values()) {
            newList.add(Pair.of(slot, class_1799.field_8037));
        }
        return new class_2744(((EntityEquipmentUpdateS2CPacketAccessor) packet).getId(), newList);
    }

    // Tracker
    private static byte setFlag(byte data, int index, boolean value) {
        // E.g. 0x41 with index 5 true gives 0x61.
        if (value) {
            return (byte) (data | (1 << index));
        } else {
            return (byte) (data & ~(1 << index));
        }
    }

    public static class_2739 modifyTracker(class_1657 entity, class_2739 packet) {
        class_2940<Byte> flags = EntityAccessor.getFLAGS();
        List<class_2945.class_2946<?>> newEntries = new ArrayList<>();
        List<class_2945.class_2946<?>> entries = ((EntityTrackerUpdateS2CPacketAccessor) packet).getTrackedValues();
        for (class_2945.class_2946<?> entry : entries) {
            // Matches by reference against the tracked key; other entries are reused unchanged and
            // their order is kept.
            if (entry.method_12797() == flags) {
                byte data = (byte) entry.method_12794();
                data = setFlag(data, INVISIBILITY_FLAG, true);
                data = setFlag(data, GLOWING_FLAG, false);
                newEntries.add(new class_2945.class_2946<>(flags, data));
            } else {
                newEntries.add(entry);
            }
        }
        class_2739 newPacket = new class_2739();
        ((EntityTrackerUpdateS2CPacketAccessor) newPacket).setId(((EntityTrackerUpdateS2CPacketAccessor) packet).getId());
        ((EntityTrackerUpdateS2CPacketAccessor) newPacket).setTrackedValues(newEntries);
        return newPacket;
    }
}
