/*
 * Checks Util.modifyEquipment, Util.modifyTracker and SkinColor.get against the classes under
 * stubs, reading profile data from local files.
 */
package com.allatro.gestus;

import static org.junit.Assert.*;

import com.allatro.gestus.skin.SkinColor;
import com.allatro.gestus.util.Util;
import com.mojang.datafixers.util.Pair;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.Test;

public class GestusTest {
    @Test
    public void modifyEquipmentEmptiesEverySlot() {
        // One HEAD entry goes in, and the result must list every class_1304 slot in enum order,
        // each holding the shared empty stack field_8037.
        class_2744 packet = Util.modifyEquipment(new class_2744(7, Collections.singletonList(Pair.of(class_1304.HEAD, new class_1799()))));
        assertEquals(7, packet.getId());
        assertEquals(class_1304.values().length, packet.method_30145().size());
        for (int i = 0; i < class_1304.values().length; i++) {
            assertEquals(class_1304.values()[i], packet.method_30145().get(i).getFirst());
            assertSame(class_1799.field_8037, packet.method_30145().get(i).getSecond());
        }
    }

    @Test
    public void modifyTrackerHidesPlayer() {
        // Redefines EntityAccessor.getFLAGS to return class_1297.field_5990; without this step
        // that accessor throws AssertionError.
        Main.applyMixins();
        class_2945.class_2946<Integer> other = new class_2945.class_2946<>(new class_2940<>(), 3);
        class_2739 packet = new class_2739();
        packet.setId(9);
        // The flags entry carries 0x41, and the entry with another key must come back as the very
        // same object.
        packet.setTrackedValues(Arrays.asList(new class_2945.class_2946<>(class_1297.field_5990, (byte) 0x41), other));
        class_2739 result = Util.modifyTracker(new class_1657(), packet);
        assertEquals(9, result.getId());
        // Going from 0x41 to 0x21 clears bit 0x40, sets bit 0x20 and keeps bit 0x01.
        assertEquals((byte) 0x21, result.getTrackedValues().get(0).method_12794());
        assertSame(other, result.getTrackedValues().get(1));
        // The input packet still reads 0x41, so the rewrite must leave the original entries
        // unchanged.
        assertEquals((byte) 0x41, packet.getTrackedValues().get(0).method_12794());
    }

    @Test
    public void skinColorAveragesSkinRegions() {
        // The property stays set for the rest of the JVM run.
        System.setProperty("gestus.profiles", "file:stubs/profiles/");
        SkinColor color = SkinColor.get(UUID.fromString("9e96b307-6a92-4952-8819-c66bb5a47647"));
        assertEquals(0x6e0066, color.chest);
        assertEquals(0x3600a6, color.legs);
        assertEquals(0x3e0086, color.boots);
        assertNull(SkinColor.get(new UUID(0, 1)));
        assertNull(SkinColor.get(new UUID(0, 2)));
    }
}
