package network;

/**
 * The base of the payment request bodies that the gateway takes.
 */
public abstract class BaseRequest {
}
