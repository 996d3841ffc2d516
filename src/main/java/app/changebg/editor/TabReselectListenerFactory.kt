package app.changebg.editor
