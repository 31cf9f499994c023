// Stand-in for Minecraft's StatusEffectInstance: method_5578 is its amplifier.
package net.minecraft;

public record class_1293(int method_5578) {}
