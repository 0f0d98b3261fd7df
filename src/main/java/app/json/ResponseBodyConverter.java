/*
 * Decodes a reply body with the supplied ObjectReader from its byte stream. The finally block
 * closes the body, so it is released even when parsing throws.
 */
package app.json;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final ObjectReader reader;

  public ResponseBodyConverter(ObjectReader reader) {
    this.reader = reader;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    try {
      return reader.readValue(value.byteStream());
    } finally {
      value.close();
    }
  }
}
