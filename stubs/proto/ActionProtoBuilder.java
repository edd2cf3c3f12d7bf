package proto;

import androidx.glance.appwidget.protobuf.u_2;

/**
 * Stand-in for the builder of Glance's action proto.
 */
public final class ActionProtoBuilder extends u_2 {
    public ActionProtoBuilder() {
        super(new ActionProto());
    }

    @Override
    protected Object copy(Object message) {
        ActionProto to = new ActionProto();
        to.parameter = ((ActionProto) message).parameter;
        return to;
    }
}
