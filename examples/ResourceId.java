/*
 * Prints whether BuildConfig.DEBUG is set, then resolves each TYPE/NAME argument through R's
 * nested classes by reflection and prints its id as eight hex digits or reports it missing.
 */
import com.quatatro.BuildConfig;
import com.quatatro.R;

/**
 * Looks up resource ids by name, as a caller of R would.
 * Run: java -cp target/classes examples/ResourceId.java TYPE/NAME...
 */
public class ResourceId {
  public static void main(String[] args) {
    System.out.println(BuildConfig.DEBUG ? "debug build" : "release build");
    boolean missing = false;
    for (String arg : args) {
      Integer id = find(arg);
      if (id == null) {
        System.err.println(arg + ": no such resource");
        missing = true;
      } else {
        System.out.printf("%s = 0x%08x%n", arg, id);
      }
    }
    // Exits only after every argument is tried, so one bad name still lets the rest print.
    if (missing) {
      System.exit(1);
    }
  }

  /** The id that R files under TYPE/NAME, or null when R holds no such resource. */
  static Integer find(String typeAndName) {
    int slash = typeAndName.indexOf('/');
    if (slash < 0) {
      return null;
    }
    String type = typeAndName.substring(0, slash);
    String name = typeAndName.substring(slash + 1);
    for (Class<?> typeClass : R.class.getClasses()) {
      if (typeClass.getSimpleName().equals(type)) {
        try {
          // Reads the static field; a name with no public field throws NoSuchFieldException, which
          // the catch below turns into null.
          return typeClass.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
          return null;
        }
      }
    }
    return null;
  }
}
