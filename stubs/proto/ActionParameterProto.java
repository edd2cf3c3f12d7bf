package proto;

import androidx.glance.appwidget.protobuf.h_2;
import androidx.glance.appwidget.protobuf.u_2;

/**
 * Stand-in for Glance's action parameter proto message: key, kind and payload bytes.
 */
public final class ActionParameterProto {
    public String key = "";
    public int kind;
    public h_2 payload;

    public static u_2 newBuilder() {
        return new u_2(new ActionParameterProto()) {
            @Override
            protected Object copy(Object message) {
                ActionParameterProto from = (ActionParameterProto) message;
                ActionParameterProto to = new ActionParameterProto();
                to.key = from.key;
                to.kind = from.kind;
                to.payload = from.payload;
                return to;
            }
        };
    }

    public static void setKey(ActionParameterProto proto, String key) {
        proto.key = key;
    }

    public static void setKind(ActionParameterProto proto, int kind) {
        proto.kind = kind;
    }

    public static void setPayload(ActionParameterProto proto, h_2 payload) {
        proto.payload = payload;
    }
}
