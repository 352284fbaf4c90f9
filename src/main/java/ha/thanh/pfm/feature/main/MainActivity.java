package ha.thanh.pfm.feature.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen (issue 4 writes it); this smallest form only lets its callers start it.
 */
public class MainActivity extends AppCompatActivity {
}
