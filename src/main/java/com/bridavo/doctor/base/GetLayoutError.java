package com.bridavo.doctor.base;

/**
 * Thrown when a screen gives no layout (getLayoutId() returns 0).
 */
public class GetLayoutError extends RuntimeException {
    public GetLayoutError(String message) {
        super(message);
    }
}
