package dao

import app.m3u.M3uParser

/** The group title DAO: its implementation is the M3uParser built from a database (kind 0). */
typealias GroupTitleDao = M3uParser
