/*
 * Declares two accessors: a FakePlayerEntity shadow and a class_243 last position.
 */
package com.allatro.gestus.util;

import com.allatro.gestus.entity.FakePlayerEntity;

import net.minecraft.class_243;

public interface ServerPlayerEntityExtension {
    FakePlayerEntity getShadow();
    class_243 getLastPos();
}
