// Stand-in for the game's identifier, which is not served.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
}
