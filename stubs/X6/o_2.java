package X6;

/** Stand-in for Flutter's RestorationChannel under its R8 name: d is the restoration data. */
public final class o_2 {
    public byte[] d;
}
