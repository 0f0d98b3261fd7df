/*
 * Plugs Jackson into Retrofit by turning each Retrofit Type into a Jackson JavaType. It then hands
 * out a converter that wraps an ObjectReader for replies or an ObjectWriter for request bodies.
 */
package app.json;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** A {@linkplain Converter.Factory converter} which uses Jackson for serialization. */
public final class JacksonConverterFactory extends Converter.Factory {

  /** Create an instance using the supplied {@link ObjectMapper} for conversion. */
  public static JacksonConverterFactory create(ObjectMapper mapper) {
    // Only this factory method rejects a null mapper, because the public constructor does not
    // repeat the check.
    if (mapper == null) throw new NullPointerException("mapper == null");
    return new JacksonConverterFactory(mapper);
  }

  public final ObjectMapper mapper;

  public JacksonConverterFactory(ObjectMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    // Building the JavaType from the full generic Type keeps nested arguments such as
    // BaseResponse<List<AddressBean>>. Because this method never returns null, it claims every
    // reply type.
    JavaType javaType = mapper.getTypeFactory().constructType(type);
    ObjectReader reader = mapper.readerFor(javaType);
    return new ResponseBodyConverter<Object>(reader);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(
      Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations,
      Retrofit retrofit) {
    // Like the reply side, it accepts every body type, although Retrofit's built-in converters
    // still take RequestBody parameters before any factory is asked.
    JavaType javaType = mapper.getTypeFactory().constructType(type);
    ObjectWriter writer = mapper.writerFor(javaType);
    return new RequestBodyConverter<Object>(writer);
  }
}
