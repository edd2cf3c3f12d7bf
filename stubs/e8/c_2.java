package e8;

/** Stand-in for OkHttp's HTTP/2 ErrorCode under its R8 name: the codes a closed reader reports. */
public enum c_2 {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    CANCEL
}
