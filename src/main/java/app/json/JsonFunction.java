/*
 * Makes fastjson write this object as a call expression: the function name, then each argument
 * written by the same serializer, separated by commas and wrapped in parentheses.
 */
package app.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializes as a function call {@code name(arg1,arg2,...)}.
 */
public class JsonFunction implements JSONSerializable {

    public String functionName;
    public final List<Object> args = new ArrayList<>();

    public JsonFunction() {
    }

    public JsonFunction(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void write(JSONSerializer serializer, Object obj, Type s, int i) throws IOException {
        SerializeWriter out = serializer.out;
        // The BrowserSecure feature can be on either in the feature bits passed in or in the
        // writer's own settings; either way an empty comment is written first.
        if ((i & SerializerFeature.BrowserSecure.mask) != 0 || out.isEnabled(SerializerFeature.BrowserSecure.mask)) {
            out.write("/**/");
        }
        out.write(functionName);
        out.write('(');
        // Example: name f with arguments 1 and "a" yields f(1,"a"), and with no arguments it
        // yields f().
        for (int idx = 0; idx < args.size(); ++idx) {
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
        // This goes through write above, so the text is the call expression, not a JSON object.
        return JSON.toJSONString(this);
    }
}
