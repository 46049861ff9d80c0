// Stand-in for the game's debug screen entry, which is not served.
package net.minecraft;

public class class_11632 {
}
