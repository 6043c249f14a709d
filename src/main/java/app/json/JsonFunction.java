package app.json;

import app.json.serializer.FragmentInjector;
import app.json.serializer.SerializerContext;
import app.json.serializer.ValueSerializer;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializes as a function call {@code name(arg1,arg2,...)}.
 */
public class JsonFunction implements ValueSerializer {

    public String functionName;
    public final List<Object> args = new ArrayList<>();

    public JsonFunction() {
    }

    public JsonFunction(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void write(SerializerContext serializer, Object obj, Type s, int i) throws IOException {
        FragmentInjector out = serializer.out;
        // BrowserSecure from either the per-call bits or the writer prefixes an empty comment.
        if ((i & SerializerFeature.BrowserSecure.mask) != 0 || out.isEnabled(SerializerFeature.BrowserSecure.mask)) {
            out.write("/**/");
        }
        // The name is written raw, without quotes or escaping.
        out.write(functionName);
        out.write('(');
        for (int idx = 0; idx < args.size(); ++idx) {
            // Commas go only between arguments: [1,"a"] gives name(1,"a"), and no arguments give
            // name().
            if (idx != 0) {
                out.write(',');
            }
            serializer.write(args.get(idx));
        }
        out.write(')');
    }

    /**
     * json string
     *
     * @return this function call serialized as JSON
     */
    @Override
    public String toString() {
        return JsonCodec.toJSONString(this);
    }
}
