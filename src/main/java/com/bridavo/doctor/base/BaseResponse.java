/*
 * Generic JSON envelope for server replies that ignores unknown fields. The server may report the
 * outcome in statusCode, code or status and the text in msg or message, so the helper methods
 * merge these into one answer.
 */
package com.bridavo.doctor.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridavo.doctor.bean.login.UpdateBean;

import com.blankj.utilcode.util.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse<T> extends PageInfo {
    private int statusCode;
    private int code;
    private int status;
    /**
     * Both text fields default to empty strings rather than null.
     */
    private String msg = "";
    private String message = "";
    /**
     * Declared here, with getTotal and setTotal overriding PageInfo's accessors, so the total is
     * read from this field.
     */
    private int total; // 总数
    private T data;
    private UpdateBean update;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * True if any of the three fields equals 200, or if code equals 20000; for example status=0,
     * code=20000 gives true.
     */
    public boolean isSuccess() {
        return status == 200||code == 200|statusCode == 200|code == 20000;
    }

    /**
     * Returns the first nonzero of statusCode, code and status; for example statusCode=0, code=401
     * gives 401, and all zero gives 0.
     */
    public int getErrorCode() {
        if (statusCode != 0) {
            return statusCode;
        }
        if (code != 0) {
            return code;
        }

        return status;
    }

    /**
     * Prefers msg and falls back to message when msg is null or empty.
     */
    public String getErrorMsg() {
        return StringUtils.isEmpty(msg) ? message : msg;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int getTotal() {
        return total;
    }

    public UpdateBean getUpdate() {
        return update;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void setTotal(int total) {
        this.total = total;
    }

    public void setUpdate(UpdateBean update) {
        this.update = update;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "statusCode=" + statusCode +
                ", code=" + code +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                ", message='" + message + '\'' +
                ", total=" + total +
                ", data=" + data +
                ", update=" + update +
                '}';
    }
}
