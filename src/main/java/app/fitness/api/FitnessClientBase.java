package app.fitness.api;

import android.content.Context;
import android.os.Looper;

import java.util.Set;

public abstract class FitnessClientBase extends c5.f_2 {
    /**
     * Settings come last here but go to the superclass before callbacks.
     */
    public FitnessClientBase(Context context, Looper looper, int number, a5.d_2.a_2 callbacks, a5.d_2.b_2 listener, c5.c_2 settings) {
        super(context, looper, checkedOffset(number), settings, callbacks, listener);
    }

    /**
     * Maps number n to n - 2 and rejects 1; for example, 5 becomes 3.
     */
    private static int checkedOffset(int number) {
        if (number == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number - 2;
    }

    @Override
    public final boolean m() {
        return !h5.a_2.a(this.c);
    }

    @Override
    public final Set b() {
        return this.y;
    }

    @Override
    public final z4.c_2[] q() {
        return l5.d_2.a;
    }

    @Override
    public final boolean y() {
        return true;
    }
}
