// Stand-in for the game's server: does Mixin's part and hands the mod a player's packets and skins.
package net.minecraft.server;

import static net.bytebuddy.matcher.ElementMatchers.named;

import com.allatro.gestus.mixin.EntityAccessor;
import com.allatro.gestus.skin.SkinColor;
import com.allatro.gestus.util.Util;
import com.mojang.datafixers.util.Pair;
import java.util.Collections;
import java.util.UUID;
import net.bytebuddy.ByteBuddy;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.dynamic.loading.ClassReloadingStrategy;
import net.bytebuddy.implementation.FieldAccessor;
import net.minecraft.*;

public class Main {
    /**
     * Not in the game's Main; does Mixin's work at runtime by pointing getFLAGS at
     * class_1297.field_5990.
     */
    public static void applyMixins() {
        ByteBuddyAgent.install();
        new ByteBuddy().redefine(EntityAccessor.class).method(named("getFLAGS"))
                .intercept(FieldAccessor.ofField("field_5990").in(class_1297.class)).make()
                .load(EntityAccessor.class.getClassLoader(), ClassReloadingStrategy.fromInstalledAgent());
    }

    /**
     * Unlike the game's Main, starts no server; it only prints results.
     */
    public static void main(String[] args) {
        applyMixins();
        class_2739 tracker = new class_2739();
        tracker.setTrackedValues(Collections.singletonList(new class_2945.class_2946<>(class_1297.field_5990, Byte.decode(args[0]))));
        System.out.printf("flags %02x%n", Util.modifyTracker(new class_1657(), tracker).getTrackedValues().get(0).method_12794());
        int slots = 0;
        int empty = 0;
        for (Pair<class_1304, class_1799> slot : Util.modifyEquipment(new class_2744(1, Collections.singletonList(Pair.of(class_1304.HEAD, new class_1799())))).method_30145()) {
            slots++;
            empty += slot.getSecond() == class_1799.field_8037 ? 1 : 0;
        }
        System.out.printf("equipment %d slots, %d empty%n", slots, empty);
        for (int i = 1; i < args.length; i++) {
            SkinColor color = SkinColor.get(UUID.fromString(args[i]));
            color = color == null ? SkinColor.blank() : color;
            System.out.printf("%s %06x %06x %06x%n", args[i], color.chest, color.legs, color.boots);
        }
    }
}
