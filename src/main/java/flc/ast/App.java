package flc.ast;

import android.app.Application;

public class App extends Application {
}
