// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.internal;

import android.os.IInterface;

/** The remote callback a history read delivers its result batches to. */
public interface IDataReadCallback extends IInterface {
}
