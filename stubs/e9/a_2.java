// kotlin.random.AbstractPlatformRandom stand-in: a kotlin Random over the java.util.Random that b() gives.
package e9;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public abstract class a_2 extends AbstractPlatformRandom {
    public abstract Random b();

    @Override
    public Random getImpl() {
        return b();
    }
}
