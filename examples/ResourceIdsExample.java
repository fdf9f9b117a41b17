import app.resources.ResourceIds;
import java.lang.reflect.Field;

/**
 * Reads and reassigns ResourceIds identifiers by names given on the command line. For each
 * argument {@code NAME} it prints {@code NAME = number}; for {@code NAME=NUMBER} it first assigns
 * the field, then prints it the same way. Run it after the build:
 *
 * <pre>java -cp target/classes examples/ResourceIdsExample.java resA resB=7 resB</pre>
 */
public class ResourceIdsExample {

  public static void main(String[] args) throws IllegalAccessException {
    for (String arg : args) {
      int equals = arg.indexOf('=');
      String name = equals < 0 ? arg : arg.substring(0, equals);
      Field field;
      try {
        field = ResourceIds.class.getField(name);
      } catch (NoSuchFieldException e) {
        System.out.println(name + ": ResourceIds holds no such identifier");
        continue;
      }
      if (equals >= 0) {
        field.setInt(null, Integer.parseInt(arg.substring(equals + 1)));
      }
      System.out.println(name + " = " + field.getInt(null));
    }
  }
}
