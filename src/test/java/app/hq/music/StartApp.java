package app.hq.music;

import device.Screen;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start: launches MainActivity as a fresh install and prints the screen after launch
 * and after each step of the steps file given by -Dsteps (README.md lists the steps).
 */
public class StartApp extends AppHarness {
  @Test
  public void start() throws Exception {
    System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName() + " on " + storage);
    Screen screen = launch();
    System.out.println("Launched " + controller.get().getClass().getName());
    print("after launch", screen);
    String steps = property("steps");
    if (steps == null) {
      return;
    }
    for (String line : Files.readAllLines(new File(steps).toPath())) {
      String step = line.trim();
      if (step.isEmpty() || step.startsWith("#")) {
        continue;
      }
      run(screen, step);
      print(step, screen);
    }
  }
}
