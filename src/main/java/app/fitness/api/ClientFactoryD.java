package app.fitness.api;

import android.content.Context;
import android.os.Looper;

public final class ClientFactoryD extends a5.a_2.a_3 {
    @Override // a5.a_2.a_3
    public final a5.a_2.f_2 a(Context context, Looper looper, c5.c_2 settings, Object obj, a5.d_2.a_2 callbacks, a5.d_2.b_2 listener) {
        // obj must be null or an a5.a_2.d_2.b_2, otherwise this cast throws.
        a5.a_2.d_2.b_2 options = (a5.a_2.d_2.b_2) obj;
        return new t5.d_2(context, looper, settings, callbacks, listener);
    }
}
