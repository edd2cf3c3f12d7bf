package f3;

/**
 * Stand-in for the Play services Wallet result holder under its R8 name, which the wallet service
 * callbacks complete.
 */
public class g_2 {
}
