/*
 * Immutable record bundling two names and two tips, each in an En and a Ru variant, with a getter
 * and setter for one boolean value.
 */
package dev.focus.veloxclarity.gui;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public record FeatureDef(
        String nameEn, String nameRu,
        String tipEn, String tipRu,
        BooleanSupplier getter,
        Consumer<Boolean> setter) {
}
