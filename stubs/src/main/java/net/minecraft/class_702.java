// Stand-in for Minecraft's ParticleManager: keeps the particles added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    public final List<class_703> particles = new ArrayList<>();

    /**
     * Position and velocity are ignored here, while the game's particle is placed and moved by
     * them.
     */
    public class_703 method_3056(class_2394 parameters, double x, double y, double z,
                                 double velocityX, double velocityY, double velocityZ) {
        class_703 particle = new class_703(parameters.method_10295());
        particles.add(particle);
        return particle;
    }
}
