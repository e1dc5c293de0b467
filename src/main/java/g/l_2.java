package g;

import androidx.appcompat.app.AppCompatActivity;

/** androidx.appcompat.app.AppCompatActivity under its R8 name (the host type of DialogClickHandler). */
public class l_2 extends AppCompatActivity {
}
