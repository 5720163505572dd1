/*
 * Subclass of class_1657 that adds nothing, so it behaves exactly like its parent.
 */
package com.allatro.gestus.entity;

import net.minecraft.class_1657;

public class FakePlayerEntity extends class_1657 {
}
