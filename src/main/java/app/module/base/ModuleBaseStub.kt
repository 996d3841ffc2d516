package app.module.base

import app.main2.MainActivity

class ModuleBaseStub : MainActivity()
