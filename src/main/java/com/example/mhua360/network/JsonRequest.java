/*
 * Builds one API call and sends it through the shared OkHttp client, then reports the answer as a
 * success or a failure callback. The setters are chained on a new instance, and commit() builds
 * and enqueues the request and returns at once. The callback runs later on OkHttp's thread. An
 * answer is checked twice, first by its HTTP status and then by the JSON "status" field. Only a
 * body whose status is 200 reaches success, and it is passed on unchanged.
 */
package com.example.mhua360.network;

import android.content.Context;

import com.example.mhua360.LoginBlock;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One API call: Url.HTTP_URL + method name, with the stored token. A POST sends the JSON
 * parameters as its body; a GET carries its parameters in the method name.
 */
public class JsonRequest extends BaseRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Context context;
    /**
     * Any value other than "get", in any letter case, makes commit() send a POST.
     */
    private String requestType = "post";
    private String methodName = "";
    /**
     * Gson turns this map into the POST body, and an empty map becomes {}. A GET ignores it.
     */
    private Map<String, Object> jsonParam = new HashMap<>();
    private IRequestCallBack callBack;

    public JsonRequest(Context context) {
        this.context = context;
    }

    public JsonRequest setRequestType(String requestType) {
        this.requestType = requestType;
        return this;
    }

    public JsonRequest setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public JsonRequest setJsonParam(Map<String, Object> jsonParam) {
        this.jsonParam = jsonParam;
        return this;
    }

    public JsonRequest requestCallBack(IRequestCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void commit() {
        // The token is read when commit runs, not when the request is constructed.
        Request.Builder builder = new Request.Builder()
                .url(Url.HTTP_URL + methodName)
                .header("token", LoginBlock.getToken())
                .header("ua", getUAEncode());
        if ("get".equalsIgnoreCase(requestType)) {
            builder.get();
        } else {
            builder.post(RequestBody.create(new Gson().toJson(jsonParam), JSON));
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks a failure with no HTTP answer at all, so it cannot be confused with an
                // HTTP code or with -2.
                callBack.failure(-1, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept here for both the parse and
                // success.
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    // An HTTP error keeps its own code. For example, a 500 reaches failure as 500,
                    // with that number in the message.
                    callBack.failure(response.code(), "服务器错误（" + response.code() + "）");
                    return;
                }
                JsonObject json;
                try {
                    // A body that is not a JSON object, such as an HTML page or an array, fails
                    // here and is reported as -2.
                    json = JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    callBack.failure(-2, "数据解析失败");
                    return;
                }
                // A body with no "status" field gets -2, the same code as a parse failure, so it
                // never reaches success.
                int status = json.has("status") ? json.get("status").getAsInt() : -2;
                if (status == 200) {
                    callBack.success(body);
                } else {
                    // The server's message is used when it is present and not JSON null; otherwise
                    // a fixed default text is sent.
                    String message = json.has("message") && !json.get("message").isJsonNull()
                            ? json.get("message").getAsString() : "请求失败";
                    callBack.failure(status, message);
                }
            }
        });
    }
}
