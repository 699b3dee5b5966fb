// Stand-in for Minecraft's SoundEvents: the two note block sounds, pling and bass.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_14793 = of("block.note_block.pling");
    public static final class_6880<class_3414> field_14624 = of("block.note_block.bass");

    private static class_6880<class_3414> of(String path) {
        return new class_6880<>(new class_3414(class_2960.method_60655("minecraft", path)));
    }
}
