// Stand-in for Minecraft's Identifier: method_12836 is the namespace, method_12832 the path.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {}
