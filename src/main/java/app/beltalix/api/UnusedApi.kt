package app.beltalix.api

interface UnusedApi
