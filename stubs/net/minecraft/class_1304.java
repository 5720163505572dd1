// Stand-in for the game's EquipmentSlot.
package net.minecraft;

/**
 * No slot type or index, unlike the game's EquipmentSlot.
 */
public enum class_1304 {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
