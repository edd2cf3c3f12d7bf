package proto;

/**
 * Stand-in for Glance's action proto message: the action's parameter.
 */
public final class ActionProto {
    public ActionParameterProto parameter;

    public static void setParameter(ActionProto proto, ActionParameterProto parameter) {
        proto.parameter = parameter;
    }
}
