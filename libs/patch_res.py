"""Readies the libraries' res folders for Debian's aapt2 (API 29): drops folders qualified -v30 and up,
renames the android:lStar attribute that this framework lacks, and writes each @macro/NAME out."""
import os, re, shutil, sys

top = sys.argv[1]
for lib in os.listdir(top):
    res = os.path.join(top, lib, 'res')
    if not os.path.isdir(res):
        continue
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    for f in files:
        for name, text in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = text.strip()
    for f in files:
        s = open(f, encoding='utf-8').read()
        t = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), '@null'), t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
