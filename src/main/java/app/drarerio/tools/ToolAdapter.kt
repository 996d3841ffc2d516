package app.drarerio.tools

import lifecycle.resolver.ActivityViewModel

/** The tools page's list adapter: each menu entry is shown by the delegate registered for its class. */
class ToolAdapter : ActivityViewModel()
