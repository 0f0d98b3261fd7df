/*
 * Serializes a request value to JSON bytes with the supplied ObjectWriter. It wraps them in a
 * RequestBody labeled application/json with UTF-8, which is the encoding Jackson uses for byte
 * output.
 */
package app.json;

import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {
  public static final MediaType MEDIA_TYPE =
      MediaType.get("application/json; charset=UTF-8");

  public final ObjectWriter writer;

  public RequestBodyConverter(ObjectWriter writer) {
    this.writer = writer;
  }

  @Override public RequestBody convert(T value) throws IOException {
    byte[] bytes = writer.writeValueAsBytes(value);
    return RequestBody.create(MEDIA_TYPE, bytes);
  }
}
