package app.list;

import app.launch.LaunchActivity;

public class BaseListItem extends LaunchActivity {
}
