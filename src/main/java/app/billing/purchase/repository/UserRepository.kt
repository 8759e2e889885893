package app.billing.purchase.repository

// 持有应用配置的 Google Play 公钥
class UserRepository(val apiKey: String)
