package repository

/** The session, under the name these callers import (the class is app.cart2.SessionManager2). */
typealias SessionRepository = app.cart2.SessionManager2
