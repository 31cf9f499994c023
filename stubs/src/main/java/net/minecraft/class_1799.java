// Stand-in for Minecraft's ItemStack, holding its enchantments.
package net.minecraft;

public record class_1799(class_9304 enchantments) {}
