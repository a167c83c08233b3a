/*
 * Wraps a byte array with a limit field and two position counters that zza merges.
 */
package com.google.android.gms.internal.auth;

final class zzeh extends zzej {
    private final byte[] zzb;
    private int zze = Integer.MAX_VALUE;
    private int zzd;
    private int zzc;

    zzeh(byte[] buffer, int off, int len, boolean flag, zzeg token) {
        super(null);
        this.zzb = buffer;
        this.zzc = 0;
    }

    /**
     * Returns the previous limit (Integer.MAX_VALUE on the first call), then sets it to zero; for
     * example, zzc 3 and zzd 4 become zzd 7 and zzc 0.
     */
    public final int zza(int limit) throws zzfb {
        int oldLimit = this.zze;
        this.zze = 0;
        int pos = this.zzc + this.zzd;
        this.zzc = pos;
        if (pos > 0) {
            this.zzd = pos;
            this.zzc = pos - pos;
        } else {
            this.zzd = 0;
        }
        return oldLimit;
    }
}
